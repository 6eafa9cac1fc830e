/*
 * Turns an Android Bitmap into monochrome printer command bytes, and scales an image onto a canvas
 * that matches the printer width. draw2PxPointByGeneral packs each pixel row into bits through
 * esc_raster_image and puts a raster header in front of them. draw2PxPointBySegmentation instead
 * emits the image column by column in strips 24 dots high, reading each pixel through px2Byte and
 * RGB2Gray.
 */
package com.tornevio.sqeasysaler.businessman.ui.orderprint.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;

import java.util.ArrayList;
import java.util.List;

public class BitmapUtils {
    public static byte[] draw2PxPointByGeneral(Bitmap bitmap) {
        int width = bitmap.getWidth();
        // Bytes per row, rounded up. A width of 10 gives (10-1)/8 = 1, so each row takes 2 bytes.
        int lastByteIndex = (width - 1) / 8;
        List<byte[]> rows = esc_raster_image(bitmap);
        int dataLength = 0;
        for (byte[] row : rows) {
            dataLength += row.length;
        }
        // 8 header bytes plus one packed row per pixel row. For example, 300 rows of 2 bytes give
        // 608 bytes.
        byte[] result = new byte[(dataLength + 8)];
        // GS v 0 raster image header: mode, width in bytes, height in dots
        result[0] = 29;
        result[1] = 118;
        result[2] = 48;
        result[3] = 0;
        int widthBytes = lastByteIndex + 1;
        result[4] = (byte) (widthBytes % 256);
        result[5] = (byte) (widthBytes / 256);
        // Height is written low byte first, so a height of 300 becomes 44 and then 1.
        result[6] = (byte) (bitmap.getHeight() % 256);
        result[7] = (byte) (bitmap.getHeight() / 256);
        int offset = 8;
        for (byte[] row : rows) {
            for (byte value : row) {
                result[offset] = value;
                offset++;
            }
        }
        return result;
    }

    /**
     * Returns one byte array per pixel row. The leftmost pixel of each group of 8 goes into the
     * highest bit.
     */
    private static List<byte[]> esc_raster_image(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int lastByteIndex = (width - 1) / 8;
        int[] pixels = new int[(width * height)];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        ArrayList arrayList = new ArrayList();
        for (int y = 0; y < height; y++) {
            byte[] rowBytes = new byte[(lastByteIndex + 1)];
            byte current = 0;
            for (int x = 0; x < width; x++) {
                int pixel = pixels[(width * y) + x];
                // a pixel is printed when it is not transparent and dark enough
                boolean isDark = ((pixel >> 24) & 255) != 0 && ((int) ((((float) ((pixel >> 16) & 255)) * 0.3) + (((float) ((pixel >> 8) & 255)) * 0.59) + (((float) (pixel & 255)) * 0.11))) <= 127;
                int bit = x % 8;
                if (isDark) {
                    current = (byte) ((128 >> bit) | current);
                }
                // Flushes after every eighth pixel and at the last pixel of the row. A partial
                // final byte keeps its bits left-aligned with the low bits at 0. With width 10,
                // x=9 writes rowBytes[1].
                if (bit == 7 || x >= width - 1) {
                    rowBytes[x / 8] = current;
                    current = 0;
                }
            }
            arrayList.add(rowBytes);
        }
        return arrayList;
    }

    public static byte[] draw2PxPointBySegmentation(Bitmap bitmap) {
        ArrayList arrayList = new ArrayList();
        // Fixed command bytes, sent once before any strip.
        arrayList.add(27);
        arrayList.add(51);
        arrayList.add(0);
        // The float comparison rounds the strip count up. A height of 50 gives 50/24 ≈ 2.08, so
        // strips 0, 1 and 2 run, and px2Byte pads rows 50 to 71 with 0.
        for (int strip = 0; strip < ((float) bitmap.getHeight()) / 24.0f; strip++) {
            arrayList.add(27);
            arrayList.add(60);
            arrayList.add(10);
            arrayList.add(27);
            arrayList.add(42);
            arrayList.add(33);
            arrayList.add(Integer.valueOf(bitmap.getWidth() % 256));
            arrayList.add(Integer.valueOf(bitmap.getWidth() / 256));
            for (int x = 0; x < bitmap.getWidth(); x++) {
                // Three bytes per column, each covering 8 rows, with the top row in the highest
                // bit.
                for (int band = 0; band < 3; band++) {
                    int value = 0;
                    // builds the byte most significant bit first
                    for (int bit = 0; bit < 8; bit++) {
                        value += px2Byte(x, (strip * 24) + (band * 8) + bit, bitmap) + value;
                    }
                    arrayList.add(Integer.valueOf(value));
                }
            }
        }
        byte[] result = new byte[arrayList.size()];
        for (int index = 0; index < arrayList.size(); index++) {
            result[index] = ((Integer) arrayList.get(index)).byteValue();
        }
        return result;
    }

    public static byte px2Byte(int x, int y, Bitmap bitmap) {
        // Coordinates past the right or bottom edge read as 0, so they print nothing.
        if (x >= bitmap.getWidth() || y >= bitmap.getHeight()) {
            return 0;
        }
        int pixel = bitmap.getPixel(x, y);
        // Alpha is not read here, and only a gray level below 128 sets the dot.
        return RGB2Gray((16711680 & pixel) >> 16, (65280 & pixel) >> 8, pixel & 255) < 128 ? (byte) 1 : 0;
    }

    public static Bitmap compressPic(Bitmap bitmap, PrintUtils.ImagePrintPreviewEntity imagePrintPreviewEntity) {
        int width = imagePrintPreviewEntity.getWidth() - 1;
        int printerWidth = (int) imagePrintPreviewEntity.getPrinterBitmapWidth();
        // Keeps the aspect ratio. A 200x100 bitmap with entity width 401 is drawn 400 wide and
        // 100*400/200 = 200 high.
        int height = (bitmap.getHeight() * width) / bitmap.getWidth();
        // The canvas is one pixel narrower than the printer width, so a printer width of 577 gives
        // 576.
        int canvasWidth = printerWidth - 1;
        Bitmap createBitmap = Bitmap.createBitmap(canvasWidth, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(createBitmap);
        // Opaque white, so any area the image does not cover prints blank.
        canvas.drawColor(Color.WHITE);
        int position = imagePrintPreviewEntity.getPosition();
        // 1 centers the image, 2 aligns it right, anything else aligns it left
        int left = position != 1 ? position != 2 ? 0 : canvasWidth - width : (canvasWidth - width) / 2;
        canvas.drawBitmap(bitmap, null, new Rect(left, 0, left + width, height), null);
        return createBitmap;
    }

    private static int RGB2Gray(int r, int g, int b) {
        return (int) ((((double) r) * 0.299d) + (((double) g) * 0.587d) + (((double) b) * 0.114d));
    }
}
