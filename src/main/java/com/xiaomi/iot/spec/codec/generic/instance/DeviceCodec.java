/*
 * Converts in both directions between the spec instance JSON and the Device, Service, Property,
 * Action and Event model. Decoding walks the services and, within each, its properties, actions
 * and events. It reads every field with org.json's opt methods, so missing fields become empty
 * strings, 0 or empty lists rather than errors. Property constraint values are created through the
 * property's DataFormat. Encoding walks the same tree the other way and lets any exception leave
 * unchecked through rethrow.
 */
package com.xiaomi.iot.spec.codec.generic.instance;

import com.xiaomi.iot.spec.definitions.PropertyDefinition;
import com.xiaomi.iot.spec.definitions.property.Access;
import com.xiaomi.iot.spec.definitions.property.ConstraintValue;
import com.xiaomi.iot.spec.definitions.property.Unit;
import com.xiaomi.iot.spec.definitions.property.ValueDefinition;
import com.xiaomi.iot.spec.definitions.property.ValueList;
import com.xiaomi.iot.spec.definitions.property.ValueRange;
import com.xiaomi.iot.spec.definitions.property.data.DataFormat;
import com.xiaomi.iot.spec.definitions.urn.ActionType;
import com.xiaomi.iot.spec.definitions.urn.DeviceType;
import com.xiaomi.iot.spec.definitions.urn.EventType;
import com.xiaomi.iot.spec.definitions.urn.PropertyType;
import com.xiaomi.iot.spec.definitions.urn.ServiceType;
import com.xiaomi.iot.spec.instance.Action;
import com.xiaomi.iot.spec.instance.Device;
import com.xiaomi.iot.spec.instance.Event;
import com.xiaomi.iot.spec.instance.Property;
import com.xiaomi.iot.spec.instance.Service;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Spec instance JSON: type, description and services, each with its properties, actions and
 * events.
 */
public final class DeviceCodec {
    /**
     * No instances; every member is static.
     */
    private DeviceCodec() {
    }

    /**
     * Missing parts read as empty; a type that is not an urn of its kind reads as null.
     */
    public static Device decode(JSONObject document) {
        List<Service> services = new ArrayList<>();
        // Null when services is missing or not an array, which leaves a device with no services.
        JSONArray array = document.optJSONArray("services");
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                // An element that is not an object gives null here, and decodeService then fails
                // with a NullPointerException.
                services.add(decodeService(array.optJSONObject(i)));
            }
        }
        return new Device(DeviceType.valueOf(document.optString("type")), document.optString("description"), services);
    }

    private static Service decodeService(JSONObject service) {
        List<Property> properties = new ArrayList<>();
        // Properties, actions and events are each optional; a missing array gives an empty list.
        JSONArray array = service.optJSONArray("properties");
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                properties.add(decodeProperty(array.optJSONObject(i)));
            }
        }

        List<Action> actions = new ArrayList<>();
        array = service.optJSONArray("actions");
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                JSONObject action = array.optJSONObject(i);
                // The in and out arrays become integer lists through decodeIIDs; a missing array
                // gives an empty list.
                actions.add(new Action(action.optInt("iid"), ActionType.valueOf(action.optString("type")), action.optString("description"),
                        decodeIIDs(action.optJSONArray("in")), decodeIIDs(action.optJSONArray("out"))));
            }
        }

        List<Event> events = new ArrayList<>();
        array = service.optJSONArray("events");
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                JSONObject event = array.optJSONObject(i);
                events.add(new Event(event.optInt("iid"), EventType.valueOf(event.optString("type")), event.optString("description"),
                        decodeIIDs(event.optJSONArray("arguments"))));
            }
        }

        // The service iid reads as 0 when it is missing or not a number.
        return new Service(service.optInt("iid"), ServiceType.valueOf(service.optString("type")), service.optString("description"),
                properties, actions, events);
    }

    /**
     * The constraint's values are made in the property's format; a value-range without a step
     * has none.
     */
    private static Property decodeProperty(JSONObject property) {
        // Read first, because every constraint value below is created through this format.
        DataFormat format = DataFormat.from(property.optString("format"));

        Access access = new Access();
        JSONArray array = property.optJSONArray("access");
        if (array != null) {
            // Unknown strings are ignored and repeats change nothing, so ["read","read","x"] sets
            // readable only.
            for (int i = 0; i < array.length(); i++) {
                String value = array.optString(i);
                if (value.equals("read")) access.setReadable(true);
                if (value.equals("write")) access.setWritable(true);
                if (value.equals("notify")) access.setNotifiable(true);
            }
        }

        ConstraintValue constraintValue = null;
        JSONArray range = property.optJSONArray("value-range");
        JSONArray list = property.optJSONArray("value-list");
        // value-range wins when both keys are present; with neither, the constraint stays null.
        if (range != null) {
            // [16, 31, 0.5] gives min 16, max 31 and step 0.5, and [16, 31] gives no step. For a
            // shorter array, opt returns null for the missing index, and that null is what
            // createValue receives.
            constraintValue = new ValueRange(format.createValue(range.opt(0)), format.createValue(range.opt(1)),
                    range.length() > 2 ? format.createValue(range.opt(2)) : null);
        } else if (list != null) {
            List<ValueDefinition> values = new ArrayList<>();
            for (int i = 0; i < list.length(); i++) {
                // An element that is not an object makes value null, and the next line then throws
                // a NullPointerException.
                JSONObject value = list.optJSONObject(i);
                values.add(new ValueDefinition(format.createValue(value.opt("value")), value.optString("description")));
            }
            constraintValue = new ValueList(values);
        }

        PropertyDefinition definition = new PropertyDefinition(PropertyType.valueOf(property.optString("type")),
                property.optString("description"), access, format, constraintValue, Unit.from(property.optString("unit")));
        return new Property(property.optInt("iid"), definition);
    }

    /**
     * Elements that are not numbers read as 0 through optInt, so ["a", 3] gives [0, 3]; a null
     * array gives an empty list.
     */
    private static List<Integer> decodeIIDs(JSONArray iids) {
        List<Integer> list = new ArrayList<>();
        if (iids != null) {
            for (int i = 0; i < iids.length(); i++) {
                list.add(iids.optInt(i));
            }
        }
        return list;
    }

    /**
     * Any exception while building, including the checked JSONException, leaves through rethrow
     * unchanged and undeclared.
     */
    public static JSONObject toJSONObject(Device device) {
        try {
            JSONArray services = new JSONArray();
            for (Service service : device.services().values()) {
                services.put(encodeService(service));
            }
            return new JSONObject()
                    .put("type", device.type().toString())
                    .put("description", device.description())
                    .put("services", services);
        } catch (Throwable e) {
            // rethrow never returns, so this throw only lets the method end without a return
            // value.
            throw rethrow(e);
        }
    }

    /**
     * Declares Exception because JSONObject.put throws the checked JSONException.
     */
    private static JSONObject encodeService(Service service) throws Exception {
        JSONArray properties = new JSONArray();
        for (Property property : service.properties().values()) {
            properties.put(encodeProperty(property));
        }

        JSONArray actions = new JSONArray();
        for (Action action : service.actions().values()) {
            actions.put(new JSONObject()
                    .put("iid", action.iid())
                    .put("type", action.type().toString())
                    .put("description", action.description())
                    .put("in", new JSONArray(action.in()))
                    .put("out", new JSONArray(action.out())));
        }

        JSONArray events = new JSONArray();
        for (Event event : service.events().values()) {
            events.put(new JSONObject()
                    .put("iid", event.iid())
                    .put("type", event.type().toString())
                    .put("description", event.description())
                    .put("arguments", new JSONArray(event.arguments())));
        }

        return new JSONObject()
                .put("iid", service.iid())
                .put("type", service.type().toString())
                .put("description", service.description())
                .put("properties", properties)
                .put("actions", actions)
                .put("events", events);
    }

    /**
     * The unit is written only when it is not Undefined.
     */
    private static JSONObject encodeProperty(Property property) throws Exception {
        PropertyDefinition definition = property.definition();

        JSONArray access = new JSONArray();
        // Access is written as a list in read, write, notify order with only the flags that are
        // set; none set gives an empty array.
        if (definition.readable()) access.put("read");
        if (definition.writable()) access.put("write");
        if (definition.notifiable()) access.put("notify");

        JSONObject result = new JSONObject()
                .put("iid", property.iid())
                .put("type", definition.type().toString())
                .put("description", definition.description())
                .put("format", definition.format().toString())
                .put("access", access);

        if (definition.unit() != Unit.Undefined) {
            result.put("unit", definition.unit().toString());
        }

        ConstraintValue constraintValue = definition.constraintValue();
        // getObjectValue gives the plain value, so a range from 16 to 31 with step 0.5 is written
        // [16, 31, 0.5], and without a step [16, 31].
        if (constraintValue instanceof ValueRange) {
            ValueRange range = (ValueRange) constraintValue;
            JSONArray values = new JSONArray()
                    .put(range.minValue().getObjectValue())
                    .put(range.maxValue().getObjectValue());
            if (range.stepValue() != null) {
                values.put(range.stepValue().getObjectValue());
            }
            result.put("value-range", values);
        } else if (constraintValue instanceof ValueList) {
            JSONArray values = new JSONArray();
            for (ValueDefinition value : ((ValueList) constraintValue).values()) {
                values.put(new JSONObject()
                        .put("value", value.value().getObjectValue())
                        .put("description", value.description()));
            }
            result.put("value-list", values);
        }
        return result;
    }

    // Rethrows any throwable, including checked ones, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is not checked at run time, so the original throwable, checked or not, is
        // thrown as it is.
        throw (T) thrown;
    }
}
