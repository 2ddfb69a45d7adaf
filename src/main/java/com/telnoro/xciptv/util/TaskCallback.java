package com.telnoro.xciptv.util;

/** Marks the screen a background task reports to. */
public interface TaskCallback {
}
