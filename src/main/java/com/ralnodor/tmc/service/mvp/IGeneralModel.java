/*
 * Models must support cancelling by id; enqueuing and local operations default to doing nothing,
 * so implementers override only what they use.
 */
package com.ralnodor.tmc.service.mvp;

import android.content.Context;

import com.google.gson.JsonObject;
import com.ralnodor.tmc.service.TaskID;

public interface IGeneralModel {

    default void enqueueRequests(Enum<TaskID> reqId, JsonObject params) {

    }

    default void executeLocalOperation(Enum<TaskID> reqId, Context context) {

    }

    void cancelPendingRequests(Enum<?> reqId);
}
