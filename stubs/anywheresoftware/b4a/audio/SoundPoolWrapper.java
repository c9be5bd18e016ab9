// Runtime replacement (stand-in for the B4A runtime's SoundPoolWrapper): an android SoundPool.
package anywheresoftware.b4a.audio;

import android.content.res.AssetFileDescriptor;
import android.media.AudioAttributes;
import android.media.SoundPool;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.streams.File;

import java.io.IOException;

public class SoundPoolWrapper extends AbsObjectWrapper<SoundPool> {
	public void Initialize(int maxStreams) {
		setObject(new SoundPool.Builder().setMaxStreams(maxStreams)
				.setAudioAttributes(new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_GAME)
						.setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION).build())
				.build());
	}

	/** Loads a sound (assets: mp3 files are stored uncompressed, so openFd works); returns its id. */
	public int Load(String dir, String fileName) {
		if (dir.equals(File.getDirAssets())) {
			try (AssetFileDescriptor afd = BA.applicationContext.getAssets().openFd(fileName)) {
				return getObject().load(afd, 1);
			} catch (IOException e) {
				throw new RuntimeException(e);
			}
		}
		return getObject().load(new java.io.File(dir, fileName).getPath(), 1);
	}

	/** Returns the id of the playing stream (0 when it failed). */
	public int Play(int soundId, float leftVolume, float rightVolume, int priority, int loop, float rate) {
		return getObject().play(soundId, leftVolume, rightVolume, priority, loop, rate);
	}

	public void Release() {
		getObject().release();
	}
}
