package com.ixrotra.new_edit_audio_1631.entitys;

import java.io.Serializable;

/**
 * A voice pack: its name, the assets path of its JSON entry list and its cover image URL.
 */
public class AudioJsonEntity implements Serializable {
    private String name;
    private String assetsPath;
    private String imageUrl;

    public AudioJsonEntity(String name, String assetsPath, String imageUrl) {
        this.name = name;
        this.assetsPath = assetsPath;
        this.imageUrl = imageUrl;
    }

    public String getName() {
        return name;
    }

    public String getAssetsPath() {
        return assetsPath;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
