/* Stand-in for libadvance-native-lib, which serves myadslibrary.kotlin.helper.NativeHelper.
 * The real library hides the API base URL and token; nothing is decoded here. The values come
 * from settings on this machine: the Java system properties app.api.baseUrl and app.api.token
 * (the start command and the tests set them to the local server stand-in). */
#include <jni.h>

static jstring property(JNIEnv *env, const char *key, const char *fallback) {
    jclass system = (*env)->FindClass(env, "java/lang/System");
    jmethodID get = (*env)->GetStaticMethodID(env, system, "getProperty",
            "(Ljava/lang/String;Ljava/lang/String;)Ljava/lang/String;");
    jstring k = (*env)->NewStringUTF(env, key);
    jstring d = (*env)->NewStringUTF(env, fallback);
    return (jstring) (*env)->CallStaticObjectMethod(env, system, get, k, d);
}

JNIEXPORT jstring JNICALL
Java_com_solvetor_animation_maker_video_effect_myadslibrary_kotlin_helper_NativeHelper_getBaseUrl(JNIEnv *env, jobject self) {
    return property(env, "app.api.baseUrl", "http://127.0.0.1:8089/api/");
}

JNIEXPORT jstring JNICALL
Java_com_solvetor_animation_maker_video_effect_myadslibrary_kotlin_helper_NativeHelper_getToken(JNIEnv *env, jobject self) {
    return property(env, "app.api.token", "local-token");
}
