/*
 * Callback reporting a status flag, a result string and a count.
 */
package com.neo.nissan.Interface;

public interface OnSuccess {
  void onSuccess(boolean status, String result, int count);
}
