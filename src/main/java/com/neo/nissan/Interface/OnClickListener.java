/*
 * Callback for a click carrying an item id, its name and its position.
 */
package com.neo.nissan.Interface;

public interface OnClickListener {
    void OnClick(String id, String name, int position);
}
