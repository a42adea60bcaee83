package com.brinetec.tts.voice.eng.gbr.amy;

import android.app.Application;

/**
 * The example voice app; VoiceFiles finds the voice from this class's package.
 */
public class VoiceApp extends Application {
}
