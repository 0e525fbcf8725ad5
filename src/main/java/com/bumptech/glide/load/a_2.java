/*
 * Asks each header parser in list order for an image's orientation or type, and returns the first
 * answer other than -1 or UNKNOWN, or that value if no parser gives one. A stream without mark
 * support is first wrapped in a ResettableBufferedInputStream that draws its buffers from the byte
 * array pool. The stream is marked once and reset after every parser, so each parser reads from
 * the same start.
 */
package com.bumptech.glide.load;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pool.ByteArrayPool;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import stream.ResettableBufferedInputStream;

public final class a_2 {
  public static int a(@NonNull List<ImageHeaderParser> parsers, @Nullable InputStream is, @NonNull ByteArrayPool byteArrayPool) throws IOException {
    ResettableBufferedInputStream resettableStream;
    int orientation;
    // A null stream returns -1 here without consulting any parser; b does the same with UNKNOWN.
    if (is == null) {
      return -1;
    } else {
      if (!is.markSupported()) {
        resettableStream = new ResettableBufferedInputStream(is, byteArrayPool);
        is = resettableStream;
      }

      // allow up to 5 MB to be read before each reset back to the start
      is.mark(5242880);
      int size = parsers.size();

      for(int i = 0; i < size; ++i) {
        ImageHeaderParser parser = parsers.get(i);

        try {
          orientation = parser.getOrientation(is, byteArrayPool);
        } finally {
          // The reset runs in finally, so the stream is rewound even when a parser throws, before
          // the exception leaves the method.
          is.reset();
        }

        if (orientation != -1) {
          return orientation;
        }
      }

      return -1;
    }
  }

  @NonNull
  public static ImageHeaderParser.ImageType b(@NonNull List<ImageHeaderParser> parsers, @Nullable InputStream is, @NonNull ByteArrayPool byteArrayPool) throws IOException {
    ResettableBufferedInputStream resettableStream;
    ImageHeaderParser.ImageType type;
    if (is == null) {
      return ImageHeaderParser.ImageType.UNKNOWN;
    } else {
      if (!is.markSupported()) {
        resettableStream = new ResettableBufferedInputStream(is, byteArrayPool);
        is = resettableStream;
      }

      // allow up to 5 MB to be read before each reset back to the start
      is.mark(5242880);
      int size = parsers.size();

      for(int i = 0; i < size; ++i) {
        ImageHeaderParser parser = parsers.get(i);

        try {
          type = parser.getType(is);
        } finally {
          is.reset();
        }

        if (type != ImageHeaderParser.ImageType.UNKNOWN) {
          return type;
        }
      }

      return ImageHeaderParser.ImageType.UNKNOWN;
    }
  }
}
