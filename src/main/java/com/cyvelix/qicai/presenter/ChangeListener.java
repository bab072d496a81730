/*
 * Single-method callback that hands a text string to its implementer.
 */
package com.cyvelix.qicai.presenter;

public interface ChangeListener {
    void change(String txt);
}
