/*
 * Three-state result of GRANTED, DENIED or NOT_FOUND, visible only to code inside this package.
 */
package com.example.zrzr.CatOnTheCloud.em.runtimepermissions;

enum Permissions {
    GRANTED,DENIED, NOT_FOUND
}
