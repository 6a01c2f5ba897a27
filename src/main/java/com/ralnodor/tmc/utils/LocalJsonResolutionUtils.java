/*
 * Reads a whole text file from the app's assets as UTF-8 and returns it as one string.
 */
package com.ralnodor.tmc.utils;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

/**
 * 读取 assets 下的本地 json 文件
 */
public class LocalJsonResolutionUtils {

    /**
     * @param fileName assets 下的文件名，例如 "card.json"
     * @return 文件内容；读取失败时为空字符串
     */
    public static String getJson(Context context, String fileName) {
        StringBuilder builder = new StringBuilder();
        // try-with-resources closes the asset stream even when reading fails part way.
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                context.getAssets().open(fileName), StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                // readLine strips line breaks, so the lines are joined with no newline between
                // them.
                builder.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        // After a mid-read IOException, the text read so far is returned rather than an empty
        // string.
        return builder.toString();
    }
}
