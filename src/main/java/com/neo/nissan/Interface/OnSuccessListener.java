package com.neo.nissan.Interface;

public interface OnSuccessListener {
  /**
   * Reports the outcome flag, the result text and an int passed as isDeleted.
   */
  void onSuccess(boolean status, String result, int isDeleted);
}
