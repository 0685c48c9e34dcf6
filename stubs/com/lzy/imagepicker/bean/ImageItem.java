/* Stand-in for ImagePicker's ImageItem (com.lzy.imagepicker.bean), which no registry serves: one
   picked image, by content Uri. */
package com.lzy.imagepicker.bean;

import android.net.Uri;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * A picked image. The Uri travels as its string form when the item is serialized.
 */
public class ImageItem implements Serializable {

    private static final long serialVersionUID = 1L;

    public transient Uri uri;

    private void writeObject(ObjectOutputStream out) throws IOException {
        out.defaultWriteObject();
        out.writeObject(uri == null ? null : uri.toString());
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        String value = (String) in.readObject();
        uri = value == null ? null : Uri.parse(value);
    }
}
