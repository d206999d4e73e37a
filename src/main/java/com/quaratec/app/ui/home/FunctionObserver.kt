/*
 * Adapts a Kotlin function into a LiveData Observer, and onChanged hands each value to that
 * function. Equality and hash code follow the wrapped function, so two wrappers around one
 * function compare equal.
 */
package com.quaratec.app.ui.home

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

public class FunctionObserver<T> public constructor(function: (T) -> Unit) : Observer<T>, FunctionAdapter {
  private val function: (T) -> Unit = function

  public override fun equals(other: Any?): Boolean = other is Observer<*> && other is FunctionAdapter &&
      this.functionDelegate == ((other as FunctionAdapter).functionDelegate)

  public override fun getFunctionDelegate(): Function<*> = function

  public override fun hashCode(): Int = functionDelegate.hashCode()

  public override fun onChanged(value: T) {
    function.invoke(value)
  }
}
