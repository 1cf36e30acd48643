/*
 * Reads an entire raw resource into one string, as used for shader sources.
 */
package com.norsalix.app.dslrcameraeffect.AppContent.Blur.Cameradata;

import android.content.Context;

import java.util.Scanner;

public class ResourceReader {
    public static String readRawResource(Context context, int resId) {
        // The \A delimiter matches only at the start of input, so a single next() returns the
        // whole stream. An empty resource yields the empty string.
        try (Scanner scanner = new Scanner(context.getResources().openRawResource(resId)).useDelimiter("\\A")) {
            return scanner.hasNext() ? scanner.next() : "";
        }
    }
}
