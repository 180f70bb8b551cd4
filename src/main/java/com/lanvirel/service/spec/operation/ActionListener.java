/*
 * Receives an action's output list on success, or an integer error code on failure.
 */
package com.lanvirel.service.spec.operation;

import java.util.List;

public interface ActionListener {
    public void onSuccess(List<Object> value);
    public void onFail(int err_code);
}
