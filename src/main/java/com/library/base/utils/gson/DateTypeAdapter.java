/*
 * Converts JSON primitives to Date for Gson: numbers become dates and other primitives yield null,
 * while arrays and objects throw.
 */
package com.library.base.utils.gson;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;

import java.lang.reflect.Type;
import java.util.Date;

public class DateTypeAdapter implements JsonDeserializer<Date> {

    public DateTypeAdapter() {
    }

    /**
     * Numeric values are read as seconds since the epoch; strings are not parsed and give null.
     */
    @Override
    public Date deserialize(JsonElement element, Type type, JsonDeserializationContext context) throws JsonParseException {
        if (element instanceof JsonPrimitive) {
            JsonPrimitive jsonPrimitive = (JsonPrimitive) element;
            if (jsonPrimitive.isNumber()) {
                // Multiplying by 1000 turns epoch seconds into the milliseconds Date expects, e.g.
                // 1500 becomes 1,500,000 ms; getAsLong drops any fractional part.
                Date date = new Date(element.getAsLong() * 1000);
                return date;
            } else if (jsonPrimitive.isString()) {
            }
        } else {
            throw new JsonParseException("This is not a primitive value");
        }
        return null;
    }
}
