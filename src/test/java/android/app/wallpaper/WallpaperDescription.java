package android.app.wallpaper;

/**
 * Host gap: Robolectric 4.18.1's ShadowWallpaperManager declares members of this API 36 type, and
 * the android-all 15 jar (SDK 35) the tests run on lacks it, so WallpaperManager can't initialize
 * (NoClassDefFoundError). The shadow only stores and returns it; nothing here reads it.
 */
public final class WallpaperDescription {
}
