/*
 * Stand-in for the native voice-file check library "tiver": 0 when <path>Android/obb/<packageName>/
 * holds main.<anything>.<packageName>.obb, else 1.
 */
#include <jni.h>
#include <glob.h>
#include <stdio.h>

JNIEXPORT jint JNICALL Java_com_brinetec_tts_voicelib_VoiceFiles_checkFiles(JNIEnv *env, jclass cls, jstring packageName, jstring path)
{
	const char *pkg = (*env)->GetStringUTFChars(env, packageName, NULL);
	const char *base = (*env)->GetStringUTFChars(env, path, NULL);
	char pattern[4096];
	glob_t found;
	snprintf(pattern, sizeof pattern, "%sAndroid/obb/%s/main.?*.%s.obb", base, pkg, pkg);
	jint res = glob(pattern, 0, NULL, &found) != 0;
	globfree(&found);
	(*env)->ReleaseStringUTFChars(env, packageName, pkg);
	(*env)->ReleaseStringUTFChars(env, path, base);
	return res;
}
