/*
 * Single-method callback that hands one string, named headerUrl, to its implementer.
 */
package com.cyvelix.qicai.presenter;

public interface JoinListener {
    void roomid(String headerUrl);
}
