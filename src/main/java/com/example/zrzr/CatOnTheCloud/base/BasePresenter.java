/*
 * Generic callback contract that reports either a failure as a Throwable or a typed success
 * result.
 */
package com.example.zrzr.CatOnTheCloud.base;

public interface BasePresenter<T> {
    void onError(Throwable e);  //错误提示
    void onSuccess(T t);  //成功返回
}
