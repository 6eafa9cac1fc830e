// Stand-in for PictureSelector's LocalMedia (com.luck.picture:library): one picked image, with
// the fields the project reads (path, realPath, compressPath).
package com.luck.picture.lib.entity;

public class LocalMedia {
    private long id;
    private String path;
    private String realPath;
    private String compressPath;
    private String mimeType;
    private String fileName;

    public long getId() { return id; }
    public void setId(long id) { this.id = id; }

    /** A content:// uri for gallery picks, a file path for camera shots kept in the output dir. */
    public String getPath() { return path; }
    public void setPath(String path) { this.path = path; }

    /** The file path on disk, when the media store knows it. */
    public String getRealPath() { return realPath; }
    public void setRealPath(String realPath) { this.realPath = realPath; }

    /** Set by the compress engine's callback; null when no engine was set. */
    public String getCompressPath() { return compressPath; }
    public void setCompressPath(String compressPath) { this.compressPath = compressPath; }

    public String getMimeType() { return mimeType; }
    public void setMimeType(String mimeType) { this.mimeType = mimeType; }

    public String getFileName() { return fileName; }
    public void setFileName(String fileName) { this.fileName = fileName; }
}
