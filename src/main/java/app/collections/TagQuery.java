/*
 * Holds RealmTag rows for one of two sources: a task's own tags, or a name-filtered query. forTerm
 * and the full constructor store where, sort and params settings and can run the query at once.
 * The Task constructor instead copies the task's tags into the list and marks it loaded without
 * querying. refresh, getTagIds and getTagNames then work on whichever items were loaded.
 */
package app.collections;

import com.brivinia.runrunit.model.Task;
import com.brivinia.runrunit.model.realm.RealmTag;
import com.brivinia.runrunit.utils.Utils;

import app.functions.PropertyMapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import io.realm.RealmList;
import io.realm.Sort;

public class TagQuery extends RealmModelList<RealmTag> {

    public Task task;

    public static final PropertyMapper<RealmTag, String> NAME_GETTER = RealmTag::getName;

    private TagQuery(){
        super(RealmTag.class);
    }

    /**
     * Puts the term in params and filters on name with the "end" operator. The query runs at once
     * only for a non-empty term; otherwise the settings are stored and nothing runs.
     */
    public static TagQuery forTerm(String term, String[] sortFields, Sort[] sortOrders, boolean localOnly){
        HashMap<String, Object> terms = new HashMap<>();
        terms.put("term", term);
        return new TagQuery(terms, sortFields, sortOrders, localOnly,
                new String[]{"name"}, new Object[]{term}, new String[]{"end"},
                !Utils.isEmptyOrNull(term));
    }

    public TagQuery(Task task) {
        this();
        this.task = task;
        params.put("task_id", task.getId());
        // Writes an empty tag list back into the task itself, so the addAll below never gets null.
        if (task.getTags() == null) {
            task.setTags(new RealmList<RealmTag>());
        }
        // Copies the tags into a new list, so changes to items do not change the task's own list.
        RealmList<RealmTag> tags = new RealmList<>();
        tags.addAll(task.getTags());
        setItems(tags);
        refreshOnMainThread();
        loaded = true;
    }

    public TagQuery(HashMap<String, Object> params, String[] sortFields, Sort[] sortOrders,
                    boolean localOnly, String[] whereFields, Object[] whereValues,
                    String[] whereOperators, boolean runNow) {
        this();
        this.whereFields = whereFields;
        this.whereValues = whereValues;
        this.whereOps = whereOperators;
        this.sortFields = sortFields;
        this.sortOrders = sortOrders;
        this.params = params;

        // With runNow false the settings stay stored but no query runs, and loaded is left
        // unchanged.
        if (!runNow) {return;}
            runQuery(params, sortFields, sortOrders, localOnly);
            loaded = true;
    }

    public void filterByName(String name) {
        super.applyWhere(new String[]{"name"}, new Object[]{name}, new String[]{"end"});
    }

    @Override
    public void refresh() {
        // A list bound to a task reloads by fetching that task; the inherited refresh runs only
        // when there is no task or the task is no longer valid.
        if (task != null && task.isValid()) {
            task.fetch();
        } else {
            super.refresh();
        }
    }

    @Override
    public RealmList<RealmTag> applyFilter(RealmList<RealmTag> realmTaskRealmList) {
        return realmTaskRealmList;
    }

    @Override
    public boolean containsItem(RealmTag tag) {
        // Matches tags by name rather than id, so a tag with the same name but a different id
        // still counts as contained.
        for (RealmTag t : items) {
            if (tag.getName().equals(t.getName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Stores the term, then sets the name filter, and only then refreshes.
     */
    public void setTerm(String term) {
        params.put("term", term);
        filterByName(term);
        refresh();
    }

    public List<Long> getTagIds() {
        List<Long> ids = new ArrayList<>();
        for (RealmTag tag : items) {
            if (!Utils.isEmptyOrNull(tag.getId())) {
                ids.add(tag.getId());
            }
        }

        return ids;
    }

    public String getTagNames() {
        if (items == null) {
            return "";
        }
        List<String> names = Utils.convertAll(items, NAME_GETTER);
        return Utils.listToString(names);
    }
}
