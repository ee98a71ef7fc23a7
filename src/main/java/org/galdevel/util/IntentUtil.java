/*
 * Returns to the word list screen from any context.
 */
package org.galdevel.util;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;

import org.galdevel.ui.activity.WordListActivity;

public class IntentUtil {
    public static void startMainActivity(@NonNull Context ctx) {
        Intent intent = new Intent(ctx, WordListActivity.class);
        // NEW_TASK allows the start from a non-activity context, and CLEAR_TOP closes any screens
        // stacked above an existing word list.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        ctx.startActivity(intent);
    }
}
