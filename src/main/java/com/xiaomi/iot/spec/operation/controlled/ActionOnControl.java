/*
 * Runs an action request against its service's properties. The request must supply as many inputs
 * as the action declares, and each input value is written to the property whose id sits at the
 * same position in the declared input list. If every input is accepted, the current value of each
 * declared output property is appended to the request's output list.
 */
package com.xiaomi.iot.spec.operation.controlled;

import com.xiaomi.iot.spec.definitions.urn.ActionType;
import com.xiaomi.iot.spec.instance.Action;
import com.xiaomi.iot.spec.instance.Property;
import com.xiaomi.iot.spec.operation.ActionOperation;
import com.xiaomi.iot.spec.status.OperationStatus;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class ActionOnControl extends Action {
    public ActionOnControl(int iid, ActionType at, String description) {
        super(iid, at, description);
    }

    public ActionOnControl(int iid, ActionType at, String description, List<Integer> inList, List<Integer> outList) {
        super(iid, at, description, inList, outList);
    }

    public void tryInvoke(ActionOperation ao, Map<Integer, Property> propertyMap) {
        // Status starts at OK so the check before collecting outputs reflects only failures found
        // here; any status the operation already had is overwritten.
        ao.status(OperationStatus.OK.toInteger());
        // Inputs are matched by position, so counts must be equal; e.g. declared inputs [1, 3]
        // with supplied values [true] fail here before any property is touched.
        if (this.in().size() != ao.in().size()) {
            ao.status(OperationStatus.ACTION_IN_ERROR.toInteger());
            return;
        }
        Iterator<Integer> inIt = this.in().iterator();
        Iterator<Object> objIt = ao.in().iterator();
        while (inIt.hasNext()) {
            Property p = propertyMap.get(inIt.next());
            // The loop stops at the first rejected value, and values accepted before it are not
            // rolled back.
            if (!p.trySetValue(objIt.next())) {
                ao.status(OperationStatus.ACTION_IN_VALUE_INVALID.toInteger());
                break;
            }
        }
        // Outputs are gathered only when every input was accepted, so a failed call adds nothing
        // to ao.out().
        if (ao.status() == OperationStatus.OK.toInteger()) {
            for (Integer i : this.out()) {
                Property p = propertyMap.get(i);
                ao.out().add(p.currentValue().getObjectValue());
            }
        }
    }
}
