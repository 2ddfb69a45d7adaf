package com.telnoro.xciptv.util;

/** Marks the screen a content request reports to (network.CallbackHolder). */
public interface UpdateListener {
}
