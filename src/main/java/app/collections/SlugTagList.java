/*
 * Collects SlugTag objects in a public list that starts empty; count returns 0 if that field has
 * been set to null.
 */
package app.collections;

import com.brivinia.runrunit.model.SlugTag;

import java.util.ArrayList;
import java.util.List;

public class SlugTagList {

    public List<SlugTag> slugTags = new ArrayList<>();

    public void addSlugTag(SlugTag slugTag) {
        slugTags.add(slugTag);
    }

    public List<SlugTag> getSlugTags() {
        return slugTags;
    }

    public int count() {
        if (slugTags == null ) { return 0; }
        return slugTags.size();
    }

}
