package com.elnovik.utilities;

import android.view.View;
import android.view.ViewGroup;

public class ViewUtils {
    /** The view itself when it is of the type, else its first descendant of the type (depth first), else null. */
    public static <T> T firstChildOfType(View view, Class<T> type) {
        if (type.isInstance(view))
            return type.cast(view);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                T child = firstChildOfType(group.getChildAt(i), type);
                if (child != null)
                    return child;
            }
        }
        return null;
    }
}
