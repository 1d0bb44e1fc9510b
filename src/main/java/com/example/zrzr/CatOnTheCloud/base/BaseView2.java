/*
 * Suffixed copy of the view contract, letting one class also implement BaseView with another type.
 */
package com.example.zrzr.CatOnTheCloud.base;

public interface BaseView2<T> {
   void showError2(Throwable e);
   void showSuccess2(T t);
}
