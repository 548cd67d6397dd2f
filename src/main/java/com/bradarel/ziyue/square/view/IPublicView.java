/*
 * Exposes the entered content, a user string and the files to upload.
 */
package com.bradarel.ziyue.square.view;

import com.bradarel.ziyue.other.base.IView;

import java.io.File;
import java.util.List;

public interface IPublicView extends IView {
    String getWbContent();
    String getWbUser();
    List<File> getUpLoadFile();
}
