/*
 * Builds the .mp4 in a fixed order: run opens the muxer, then encodeAudio fully decodes and
 * re-encodes the music into memory before encodeVideo draws any frame, because the muxer can only
 * start once the video encoder reports its output format inside drainVideo. Only then are the kept
 * AAC samples written after the video, and the muxer stops. audioFormat must therefore be known
 * before the first video format change, which encodeAudio guarantees by finishing first. The
 * codecs, extractor and muxer are shared fields so that release can free whichever of them exist,
 * on success or failure.
 */
package app.export;

import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMuxer;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import app.IEManagerGL;
import app.gl.egl.WindowSurface;

/**
 * One export, run on the slideshow's GL thread: the music's range is decoded and encoded again as
 * AAC, every frame of the slideshow is drawn into an H.264 encoder's input surface, and MediaMuxer
 * writes the video, then the kept sound, into the .mp4.
 */
public class VideoExporter implements Runnable {
    /**
     * Sets both the frame count and the timestamps: a 10000 ms slideshow gives 300 frames, frame i
     * at i * 33333 us.
     */
    public static final int FRAME_RATE = 30;
    /**
     * Each dequeue waits up to 10 ms for a buffer.
     */
    public static final long TIMEOUT_US = 10000;

    public final IEManagerGL slideshow;
    public final File outputFile;
    public final int width, height;
    public final String musicPath;
    /**
     * Microseconds, the unit of the extractor's and codecs' timestamps.
     */
    public final long startUs, endUs;
    public final SaveProgressListener listener;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Reused for the decoder's output in encodeAudio and the video encoder's output in drainVideo;
     * kept audio samples get a BufferInfo of their own instead.
     */
    public final MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();

    public MediaMuxer muxer;
    public MediaExtractor extractor;
    public MediaCodec decoder, audioEncoder, videoEncoder;
    public WindowSurface encoderSurface;
    /**
     * Set from the AAC encoder's output format; it stays null without music, and then no audio
     * track is added.
     */
    public MediaFormat audioFormat;
    /** The encoded sound, kept until the muxer has started with the video's format. */
    public final List<ByteBuffer> audioSamples = new ArrayList<>();
    public final List<MediaCodec.BufferInfo> audioInfos = new ArrayList<>();
    /**
     * Set by the AAC encoder's end-of-stream output; it ends every drainAudio loop.
     */
    public boolean audioEnded;
    /**
     * PCM bytes queued into the AAC encoder so far; the audio timestamps are derived from it.
     */
    public long pcmBytes;
    /**
     * Two bytes per sample per channel, so 44100 Hz stereo gives 176400.
     */
    public int bytesPerSecond;
    public int videoTrack, audioTrack;

    /** The sound ends with the music's range or with the slideshow, whichever comes first. */
    public VideoExporter(IEManagerGL slideshow, File outputFile, int width, int height, String musicPath, long startMs, long endMs, SaveProgressListener listener) {
        this.slideshow = slideshow;
        this.outputFile = outputFile;
        this.width = width;
        this.height = height;
        this.musicPath = musicPath;
        this.startUs = startMs * 1000;
        // For example, startMs 5000, endMs 60000 and a 20000 ms slideshow give min(60000, 25000) =
        // 25000 ms, stored as 25,000,000 us.
        this.endUs = Math.min(endMs, startMs + slideshow.getDuration()) * 1000;
        this.listener = listener;
    }

    @Override
    public void run() {
        try {
            try {
                muxer = new MediaMuxer(outputFile.getPath(), MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
                if (!TextUtils.isEmpty(musicPath)) {
                    encodeAudio();
                }
                encodeVideo();
                // The audio is written only now, because the muxer started inside encodeVideo;
                // without music both lists are empty.
                for (int i = 0; i < audioSamples.size(); i++) {
                    muxer.writeSampleData(audioTrack, audioSamples.get(i), audioInfos.get(i));
                }
                muxer.stop();
            } finally {
                // Release runs before either callback; an exception thrown by release itself also
                // ends in the failure branch.
                release();
            }
            mainHandler.post(() -> listener.onSaveSuccess(outputFile));
        } catch (Exception e) {
            Log.e("VideoExporter", "export failed", e);
            // The partial file is removed so that a failed export leaves no file behind.
            outputFile.delete();
            mainHandler.post(listener::onSaveFailed);
        }
    }

    /** The music's range, decoded and encoded again as AAC into audioSamples. */
    public void encodeAudio() throws IOException {
        extractor = new MediaExtractor();
        extractor.setDataSource(musicPath);
        // A file without sound throws past its last track.
        int track = 0;
        // Scans the tracks in order until one has an audio MIME type.
        while (!extractor.getTrackFormat(track).getString(MediaFormat.KEY_MIME).startsWith("audio/")) {
            track++;
        }
        MediaFormat format = extractor.getTrackFormat(track);
        extractor.selectTrack(track);
        // Seeking to the sync sample at or before startUs makes decoding start no later than the
        // range; the earlier PCM is discarded below.
        extractor.seekTo(startUs, MediaExtractor.SEEK_TO_PREVIOUS_SYNC);
        int sampleRate = format.getInteger(MediaFormat.KEY_SAMPLE_RATE);
        int channels = format.getInteger(MediaFormat.KEY_CHANNEL_COUNT);
        // With 16-bit PCM, one second of sound takes this many bytes.
        bytesPerSecond = sampleRate * channels * 2;
        decoder = MediaCodec.createDecoderByType(format.getString(MediaFormat.KEY_MIME));
        decoder.configure(format, null, null, 0);
        decoder.start();
        MediaFormat aac = MediaFormat.createAudioFormat(MediaFormat.MIMETYPE_AUDIO_AAC, sampleRate, channels);
        aac.setInteger(MediaFormat.KEY_AAC_PROFILE, MediaCodecInfo.CodecProfileLevel.AACObjectLC);
        aac.setInteger(MediaFormat.KEY_BIT_RATE, 128000);
        audioEncoder = MediaCodec.createEncoderByType(MediaFormat.MIMETYPE_AUDIO_AAC);
        audioEncoder.configure(aac, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
        audioEncoder.start();

        boolean extracted = false, decoded = false;
        while (!decoded) {
            // Once end-of-stream has been queued, no more input is taken, but the output side
            // keeps draining until the decoder's end arrives.
            int index = extracted ? -1 : decoder.dequeueInputBuffer(TIMEOUT_US);
            if (index >= 0) {
                int size = extractor.readSampleData(decoder.getInputBuffer(index), 0);
                long time = extractor.getSampleTime();
                // Input ends when the file has no sample left or the next sample lies past endUs;
                // that buffer carries only the end-of-stream flag.
                extracted = size < 0 || time > endUs;
                if (extracted) {
                    decoder.queueInputBuffer(index, 0, 0, 0, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
                } else {
                    decoder.queueInputBuffer(index, 0, size, time, 0);
                    extractor.advance();
                }
            }
            index = decoder.dequeueOutputBuffer(info, TIMEOUT_US);
            if (index >= 0) {
                // The end-of-stream buffer's PCM is still passed on, with end set, so the encoder
                // receives its own end-of-stream.
                decoded = (info.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0;
                ByteBuffer pcm = decoder.getOutputBuffer(index);
                if (info.presentationTimeUs < startUs) {
                    // Decoded from the sync sample before the range: left out.
                    pcm.position(pcm.limit());
                }
                encodePcm(pcm, decoded);
                decoder.releaseOutputBuffer(index, false);
            }
        }
        // After the decoder ends, waits for the encoder's final output so that every AAC sample is
        // kept.
        while (!audioEnded) {
            drainAudio(TIMEOUT_US);
        }
    }

    /** Queues pcm into the AAC encoder, and then its end when end, taking its output meanwhile. */
    public void encodePcm(ByteBuffer pcm, boolean end) {
        // The loop runs once more while end is set even when pcm is empty, so the end-of-stream
        // flag can be queued in a buffer of size 0.
        while (pcm.hasRemaining() || end) {
            int index = audioEncoder.dequeueInputBuffer(TIMEOUT_US);
            if (index >= 0) {
                ByteBuffer input = audioEncoder.getInputBuffer(index);
                int size = Math.min(pcm.remaining(), input.remaining());
                int limit = pcm.limit();
                // Lowering the limit copies only what fits; for 8192 bytes into a 4096-byte input,
                // 4096 go now and the rest on the next pass.
                pcm.limit(pcm.position() + size);
                input.put(pcm);
                // Restoring the limit leaves the uncopied bytes for the next pass.
                pcm.limit(limit);
                // Only the buffer holding the last byte carries end-of-stream, and clearing end
                // then lets the loop finish.
                int flags = end && !pcm.hasRemaining() ? MediaCodec.BUFFER_FLAG_END_OF_STREAM : 0;
                end = end && pcm.hasRemaining();
                // Timestamps count from zero, to match the video: after 176400 bytes at 176400
                // bytes per second the next buffer starts at 1,000,000 us.
                audioEncoder.queueInputBuffer(index, 0, size, pcmBytes * 1000000L / bytesPerSecond, flags);
                pcmBytes += size;
            }
            // A zero timeout takes only what is ready, keeping the encoder's output from filling
            // up while input is fed.
            drainAudio(0);
        }
    }

    /** Keeps what the AAC encoder has ready, up to its last sample. */
    public void drainAudio(long timeoutUs) {
        while (!audioEnded) {
            // A new BufferInfo for each sample, because each one is kept in audioInfos.
            MediaCodec.BufferInfo sample = new MediaCodec.BufferInfo();
            int index = audioEncoder.dequeueOutputBuffer(sample, timeoutUs);
            if (index == MediaCodec.INFO_TRY_AGAIN_LATER) {
                return;
            } else if (index == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                audioFormat = audioEncoder.getOutputFormat();
            } else if (index >= 0) {
                // Codec-config buffers are skipped; the muxer takes that data from audioFormat
                // instead.
                if ((sample.flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) == 0 && sample.size > 0) {
                    // The sample is copied because the encoder's buffer is released below; its
                    // offset is reset to 0 to match the copy.
                    ByteBuffer copy = ByteBuffer.allocate(sample.size).put(audioEncoder.getOutputBuffer(index));
                    copy.flip();
                    sample.offset = 0;
                    audioSamples.add(copy);
                    audioInfos.add(sample);
                }
                audioEncoder.releaseOutputBuffer(index, false);
                audioEnded = (sample.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0;
            }
        }
    }

    /** Every frame of the slideshow, drawn into the H.264 encoder's input surface. */
    public void encodeVideo() throws IOException {
        MediaFormat format = MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_AVC, width, height);
        format.setInteger(MediaFormat.KEY_COLOR_FORMAT, MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface);
        // For example, 1280 x 720 gives 3,686,400 bits per second.
        format.setInteger(MediaFormat.KEY_BIT_RATE, width * height * 4);
        format.setInteger(MediaFormat.KEY_FRAME_RATE, FRAME_RATE);
        // A key frame every second.
        format.setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, 1);
        videoEncoder = MediaCodec.createEncoderByType(MediaFormat.MIMETYPE_VIDEO_AVC);
        videoEncoder.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
        // Uses the slideshow's EGL context, so the textures and programs render caches on each
        // clip stay usable here.
        encoderSurface = new WindowSurface(slideshow.eglCore, videoEncoder.createInputSurface(), true);
        videoEncoder.start();
        // render does not switch surfaces itself, so the encoder surface must be current before
        // the loop.
        encoderSurface.makeCurrent();
        // Rounds down: 10010 ms gives 300 frames.
        int frames = (int) (slideshow.getDuration() * FRAME_RATE / 1000);
        for (int i = 0; i < frames; i++) {
            // Draining before each frame keeps the encoder from stalling on full output buffers.
            drainVideo(false);
            long timeUs = i * 1000000L / FRAME_RATE;
            // setPresentationTime takes nanoseconds.
            encoderSurface.setPresentationTime(timeUs * 1000);
            slideshow.render(timeUs / 1000, encoderSurface, width, height);
            // The last frame reports exactly 1.
            float progress = (i + 1f) / frames;
            mainHandler.post(() -> listener.onSaveProgress(progress));
        }
        videoEncoder.signalEndOfInputStream();
        drainVideo(true);
    }

    /**
     * Writes what the video encoder has ready; its first output format starts the muxer with both
     * tracks. At the end it waits for the encoder's last frame.
     */
    public void drainVideo(boolean end) {
        while (true) {
            int index = videoEncoder.dequeueOutputBuffer(info, TIMEOUT_US);
            // At the end, a try-again keeps waiting rather than returning, until the end-of-stream
            // buffer arrives.
            if (index == MediaCodec.INFO_TRY_AGAIN_LATER && !end) {
                return;
            } else if (index == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                // The first format change adds the tracks, the audio track too if the music was
                // encoded, and starts the muxer; samples can only be written after this.
                videoTrack = muxer.addTrack(videoEncoder.getOutputFormat());
                if (audioFormat != null) {
                    audioTrack = muxer.addTrack(audioFormat);
                }
                muxer.start();
            } else if (index >= 0) {
                if ((info.flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) == 0 && info.size > 0) {
                    muxer.writeSampleData(videoTrack, videoEncoder.getOutputBuffer(index), info);
                }
                videoEncoder.releaseOutputBuffer(index, false);
                if ((info.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                    return;
                }
            }
        }
    }

    /** Frees the codecs and the muxer; the preview's surface, if any, is current again. */
    public void release() {
        // The preview surface is made current again so that later preview renders draw into it
        // rather than into the released encoder surface.
        if (encoderSurface != null) {
            encoderSurface.release();
        }
        if (slideshow.windowSurface != null) {
            slideshow.windowSurface.makeCurrent();
        }
        for (MediaCodec codec : new MediaCodec[]{decoder, audioEncoder, videoEncoder}) {
            if (codec != null) {
                codec.release();
            }
        }
        if (extractor != null) {
            extractor.release();
        }
        if (muxer != null) {
            muxer.release();
        }
    }
}
