/* Stand-in for the Xamarin.Android runtime's native side: binds a wrapper's native methods to one
 * trampoline per managed handler, each handing the call to mono.android.Runtime.base. */
#include <jni.h>

static jclass runtime;
static jclass object;
static jmethodID base;

static jobject call(JNIEnv *env, jobject self, const char *name, const char *descriptor, int count,
        jobject *given) {
    jobjectArray args = (*env)->NewObjectArray(env, count, object, NULL);
    for (int i = 0; i < count; i++) {
        (*env)->SetObjectArrayElement(env, args, i, given[i]);
    }
    return (*env)->CallStaticObjectMethod(env, runtime, base, self, (*env)->NewStringUTF(env, name),
            (*env)->NewStringUTF(env, descriptor), args);
}

static void onCreate(JNIEnv *env, jobject self, jobject bundle) {
    call(env, self, "onCreate", "(Landroid/os/Bundle;)V", 1, &bundle);
}

static jobject onCreateView(JNIEnv *env, jobject self, jobject inflater, jobject group, jobject bundle) {
    jobject given[] = {inflater, group, bundle};
    return call(env, self, "onCreateView",
            "(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Landroid/os/Bundle;)Landroid/view/View;", 3, given);
}

static void onDestroyView(JNIEnv *env, jobject self) {
    call(env, self, "onDestroyView", "()V", 0, NULL);
}

static void onResume(JNIEnv *env, jobject self) {
    call(env, self, "onResume", "()V", 0, NULL);
}

static void onPause(JNIEnv *env, jobject self) {
    call(env, self, "onPause", "()V", 0, NULL);
}

/* In the order of Runtime.HANDLERS. */
static void *trampolines[] = {onCreate, onCreateView, onDestroyView, onResume, onPause};

JNIEXPORT void JNICALL Java_mono_android_Runtime_bind(JNIEnv *env, jclass cls, jclass type, jstring name,
        jstring signature, jint handler) {
    if (!runtime) {
        runtime = (*env)->NewGlobalRef(env, cls);
        object = (*env)->NewGlobalRef(env, (*env)->FindClass(env, "java/lang/Object"));
        base = (*env)->GetStaticMethodID(env, runtime, "base",
                "(Ljava/lang/Object;Ljava/lang/String;Ljava/lang/String;[Ljava/lang/Object;)Ljava/lang/Object;");
    }
    const char *method = (*env)->GetStringUTFChars(env, name, NULL);
    const char *jni = (*env)->GetStringUTFChars(env, signature, NULL);
    JNINativeMethod native = {(char *) method, (char *) jni, trampolines[handler]};
    (*env)->RegisterNatives(env, type, &native, 1);
    (*env)->ReleaseStringUTFChars(env, name, method);
    (*env)->ReleaseStringUTFChars(env, signature, jni);
}
