/*
 * Declares no fields or methods; only the public type exists.
 */
package com.brinetec.tts.voicelib;

public final class ResourceHolder {
}
