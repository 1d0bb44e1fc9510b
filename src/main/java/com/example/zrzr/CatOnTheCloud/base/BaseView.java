/*
 * Generic view contract for displaying either an error Throwable or a typed successful result.
 */
package com.example.zrzr.CatOnTheCloud.base;

public interface BaseView<T> {
   void showError(Throwable e);
   void showSuccess(T t);
}
