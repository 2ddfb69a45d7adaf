/*
 * Gathers thin static forwarders so callers reach instant-app checks, the configuration color
 * mode, Instant and Duration conversions, the BitmapFactory.Options color fields,
 * foreground-service start, notification channel setup and flagged receiver registration through
 * one class. Most methods make a single call or field access on their argument and return its
 * result unchanged. The notification helpers also supply fixed channel ids resolved through
 * StringDecryptor.decrypt. No state is kept, so the methods can be called in any order.
 */
package com.telnoro.xciptv.util;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ColorSpace;


import java.time.Duration;
import java.time.Instant;
import java.util.Date;

import sckit.runtime.StringDecryptor;

/**
 * Declared abstract and holding only static methods, so it is used without creating instances.
 */
public abstract class AndroidApiCompat {
    public static boolean isInstantApp(PackageManager packageManager) {
        return packageManager.isInstantApp();
    }

    public static boolean isInstantAppPackage(PackageManager packageManager, String packageName) {
        return packageManager.isInstantApp(packageName);
    }

    public static int getColorMode(Configuration configuration) {
        return configuration.colorMode;
    }

    public static void setColorMode(Configuration configuration, int value) {
        configuration.colorMode = value;
    }

    public static long toEpochMillis(Instant instant) {
        return instant.toEpochMilli();
    }

    public static long toEpochMillisDuration(Duration duration) {
        return duration.toMillis();
    }

    public static Instant toInstant(Date date) {
        return date.toInstant();
    }

    public static Bitmap.Config getOutConfig(BitmapFactory.Options options) {
        return options.outConfig;
    }

    public static void clearOutConfig(BitmapFactory.Options options) {
        options.outConfig = null;
    }

    public static void clearOutColorSpace(BitmapFactory.Options options) {
        options.outColorSpace = null;
    }

    public static void clearPreferredColorSpace(BitmapFactory.Options options) {
        options.inPreferredColorSpace = null;
    }

    public static ColorSpace getOutColorSpace(BitmapFactory.Options options) {
        return options.outColorSpace;
    }

    public static void setPreferredColorSpace(BitmapFactory.Options options, ColorSpace colorSpace) {
        options.inPreferredColorSpace = colorSpace;
    }

    public static void startForegroundService(Context context, Intent intent) {
        context.startForegroundService(intent);
    }

    public static void setDefaultChannelId(Notification.Builder builder) {
        // Passes the same decrypt arguments that createNotificationChannel uses for its channel
        // id, so a builder set here points at the channel that method builds.
        builder.setChannelId(StringDecryptor.decrypt("ScKit-58f88da62dc27a6d7d3fb1929c98ebd7", "ScKit-8d188450e2e17eb4"));
    }

    public static void setChannelId(Notification.Builder builder, String channelId) {
        builder.setChannelId(channelId);
    }

    public static NotificationChannel getNotificationChannel(NotificationManager notificationManager) {
        // Looks the channel up under a different id string than createNotificationChannel uses;
        // the platform returns null when no channel with that id has been created.
        return notificationManager.getNotificationChannel(StringDecryptor.decrypt("ScKit-a7da2be5a795a2180bbc0ccd97f5ebec3f25554bfff42aafe97c8102cb90762d27d86c734abbdff112816a76f3593eb8", "ScKit-8d188450e2e17eb4"));
    }

    public static NotificationChannel createNotificationChannel(String channelName) {
        // Importance 4 is NotificationManager.IMPORTANCE_HIGH; the channel is only built here and
        // takes effect once a caller passes it to NotificationManager.createNotificationChannel.
        return new NotificationChannel(StringDecryptor.decrypt("ScKit-58f88da62dc27a6d7d3fb1929c98ebd7", "ScKit-8d188450e2e17eb4"), channelName, 4);
    }

    public static CharSequence getChannelName(NotificationChannel notificationChannel) {
        return notificationChannel.getName();
    }

    public static void setChannelName(NotificationChannel notificationChannel, String channelName) {
        notificationChannel.setName(channelName);
    }

    public static NotificationChannel createShortcutChannel(String channelName) {
        // Builds a second high-importance channel under its own id, separate from the one used by
        // setDefaultChannelId.
        return new NotificationChannel(StringDecryptor.decrypt("ScKit-b0c7010dc86a1eeb1770d3ef40513269782272905d502d175b3f0043cf639494638587da6096b1c3531496fcd0766ba1", "ScKit-8995e31f698e499f"), channelName, 4);
    }

    public static void setShortcutId(Notification.Builder builder, String shortcutId) {
        builder.setShortcutId(shortcutId);
    }

    public static Intent registerReceiverWithFlags(Context context, BroadcastReceiver appBroadcastReceiver, IntentFilter intentFilter, int flags) {
        // Returns what Context.registerReceiver returns: the sticky Intent matching the filter, or
        // null when there is none; flags carry the receiver export options.
        return context.registerReceiver(appBroadcastReceiver, intentFilter, flags);
    }
}
