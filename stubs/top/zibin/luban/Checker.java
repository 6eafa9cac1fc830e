// Stand-in for Luban's Checker (top.zibin:Luban): path classification helpers.
package top.zibin.luban;

public final class Checker {
    private Checker() { }

    public static boolean isContent(String path) {
        return path != null && path.startsWith("content://");
    }
}
