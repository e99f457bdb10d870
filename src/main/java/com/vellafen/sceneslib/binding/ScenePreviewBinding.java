/*
 * Exposes a scene preview's cover image, icon and name views and holds a SceneModel. Subclasses
 * decide how a scene is applied by implementing setScene.
 */
package com.vellafen.sceneslib.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.vellafen.sceneslib.ui.scenes.model.tools.common.entity.SceneModel;

public abstract class ScenePreviewBinding extends ViewDataBinding {
  public final ImageView coverImage;

  public final ImageView iconImage;

  public final TextView nameText;

  /**
   * Protected so subclasses can read it; the constructor does not set it.
   */
  protected SceneModel scene;

  protected ScenePreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView coverImage, ImageView iconImage, TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverImage = coverImage;
    this.iconImage = iconImage;
    this.nameText = nameText;
  }

  public abstract void setScene(SceneModel scene);

}
