package com.neo.nissan.Utills.rangeseekbar.interfaces;

/**
 * Told the selected values of a CrystalRangeSeekbar when the listener is set and while a thumb
 * moves.
 */
public interface OnRangeSeekbarChangeListener {
    void valueChanged(Number minValue, Number maxValue);
}
