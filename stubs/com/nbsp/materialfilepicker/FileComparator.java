// Part of the MaterialFilePicker stand-in: folders before files, each by name ignoring case.
package com.nbsp.materialfilepicker;

import java.io.File;
import java.util.Comparator;

class FileComparator implements Comparator<File> {

    @Override
    public int compare(File a, File b) {
        if (a.isDirectory() != b.isDirectory()) {
            return a.isDirectory() ? -1 : 1;
        }
        return a.getName().compareToIgnoreCase(b.getName());
    }
}
