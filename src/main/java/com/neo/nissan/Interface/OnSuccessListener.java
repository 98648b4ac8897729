package com.neo.nissan.Interface;

public interface OnSuccessListener {
  /**
   * Reports the outcome flag, the result text and the position of the item it concerns, -1 for none.
   */
  void onSuccess(boolean status, String result, int position);
}
