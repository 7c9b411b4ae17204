/*
 * Copies the encoded samples of every track from a source file into a new MP4. It keeps only the
 * samples between two times and shifts their timestamps so the output starts near zero.
 */
package com.melmera.mogu.client.module.dressup.other;

import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMuxer;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * Cuts an MP4 to a time range without re-encoding (Android's MediaExtractor and MediaMuxer).
 */
public class Mp4Helper {

    /**
     * Writes the part of {@code srcPath} from {@code startSecond} to {@code endSecond} to
     * {@code outDir/outName}.
     */
    public void clip(String srcPath, int startSecond, int endSecond, String outDir, String outName) {
        MediaExtractor extractor = new MediaExtractor();
        MediaMuxer muxer = null;
        try {
            extractor.setDataSource(srcPath);
            muxer = new MediaMuxer(outDir + File.separator + outName, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
            int trackCount = extractor.getTrackCount();
            // Maps each source track index to the muxer's track index, because samples are later
            // written by their source index.
            int[] outTracks = new int[trackCount];
            // The read buffer is at least 1 MiB and grows to the largest sample size that any
            // track declares.
            int maxSize = 1024 * 1024;
            for (int i = 0; i < trackCount; i++) {
                MediaFormat format = extractor.getTrackFormat(i);
                extractor.selectTrack(i);
                outTracks[i] = muxer.addTrack(format);
                if (format.containsKey(MediaFormat.KEY_MAX_INPUT_SIZE)) {
                    maxSize = Math.max(maxSize, format.getInteger(MediaFormat.KEY_MAX_INPUT_SIZE));
                }
            }
            // The long literal keeps the product from overflowing int; for example, 3000 seconds
            // is 3,000,000,000 µs.
            long startUs = startSecond * 1000000L;
            long endUs = endSecond * 1000000L;
            // Starts at the last sync sample at or before startUs, so the copy begins with a frame
            // that decodes on its own. As a result, the output may start slightly earlier than
            // requested.
            extractor.seekTo(startUs, MediaExtractor.SEEK_TO_PREVIOUS_SYNC);
            muxer.start();
            ByteBuffer buffer = ByteBuffer.allocate(maxSize);
            MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
            while (true) {
                info.size = extractor.readSampleData(buffer, 0);
                // readSampleData returns a negative size at the end of the data. The loop also
                // stops at the first sample past endUs.
                if (info.size < 0 || extractor.getSampleTime() > endUs) {
                    break;
                }
                info.offset = 0;
                // Samples taken from before startUs, after seeking back to the sync point, get
                // time 0 rather than a negative time.
                info.presentationTimeUs = Math.max(0, extractor.getSampleTime() - startUs);
                info.flags = extractor.getSampleFlags();
                muxer.writeSampleData(outTracks[extractor.getSampleTrackIndex()], buffer, info);
                extractor.advance();
            }
            muxer.stop();
        } catch (IOException | RuntimeException e) {
            // Any error ends the copy and is printed; the method returns normally either way.
            e.printStackTrace();
        } finally {
            extractor.release();
            if (muxer != null) {
                try {
                    // Errors from releasing the muxer are swallowed, so cleanup never throws out
                    // of the method.
                    muxer.release();
                } catch (RuntimeException ignored) {
                }
            }
        }
    }
}
