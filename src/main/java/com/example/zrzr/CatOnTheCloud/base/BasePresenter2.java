/*
 * Same two callbacks with suffixed names, so one class can implement both interfaces alongside
 * each other.
 */
package com.example.zrzr.CatOnTheCloud.base;

public interface BasePresenter2<T> {
    void onError2(Throwable e);  //错误提示
    void onSuccess2(T t);  //成功返回
}
