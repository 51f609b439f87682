/*
 * Lists the users of one team or, when no team is given, every user who belongs to no team. It
 * never queues a server request itself: isLocalOnly reports true and refresh only fetches the
 * team. create is the only way in; it fills the list and then calls refreshItems. refreshItems
 * either sorts the unassigned users by name or reloads the team's users with the team's master
 * user placed first.
 */
package app.collections;

import com.brivinia.runrunit.model.Team;
import com.brivinia.runrunit.model.realm.RealmTeam;
import com.brivinia.runrunit.model.realm.RealmUser;
import com.brivinia.runrunit.utils.Utils;

import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.Sort;

public class TeamMemberList extends RealmModelList<RealmUser> {
    /**
     * Set for the no-team list; refreshItems then only re-sorts the current items by name.
     */
    public boolean sortByName;
    public Team team;

    private TeamMemberList() {
        super(RealmUser.class);
    }

    @Override
    public RealmList<RealmUser> applyFilter(RealmList<RealmUser> items) {
        return items;
    }

    @Override
    public boolean containsItem(RealmUser item) {
        boolean contains = false;

        for(RealmUser user : this.items) {
            if (item.getUuid().equals(user.getUuid())) {
                contains = true;
                break;
            }
        }

        return contains;
    }

    @Override
    public boolean isLocalOnly() {
        return true;
    }

    @Override
    public void refresh() {
        if (this.team != null) {
            this.team.fetch();
        }
    }

    /**
     * With a team, items start empty and refreshItems copies the team's users in, as long as the
     * team's model passes isValid(); otherwise the list stays empty.
     */
    public static TeamMemberList create(Team team) {
        TeamMemberList list = new TeamMemberList();

        RealmList<RealmUser> items = new RealmList<>();

        if (team == null) {
            items.addAll(list.getUnassignedUsers());
            list.setSortByName(true);
        }

        list.setItems(items);
        list.setTeam(team);
        list.refreshItems();

        return list;
    }

    /**
     * Marks every user of every team, then walks all users by name and keeps those not yet marked,
     * since HashSet.add returns false for a marked user. Any failure is logged and the users found
     * so far are returned.
     */
    public final RealmList<RealmUser> getUnassignedUsers() {
        RealmList<RealmUser> unassignedUsers = new RealmList<>();
        HashSet<RealmUser> assignedUsers = new HashSet<>();

        try (Realm realm = Realm.getDefaultInstance()) {
            for(RealmTeam team : realm.where(RealmTeam.class).findAll()) {
                assignedUsers.addAll(team.getUsers());
            }

            for (RealmUser user : realm.where(RealmUser.class).findAll().sort("name", Sort.ASCENDING)) {
                if (assignedUsers.add(user)) {
                    unassignedUsers.add(user);
                }
            }
        } catch (Exception e) {
            Utils.logException(this.getClass().getSimpleName(), e);
        }

        return unassignedUsers;
    }

    public void setSortByName(boolean sortByName) {
        this.sortByName = sortByName;
    }

    public void setTeam(Team team) {
        this.team = team;
    }

    /**
     * The base class's refreshItems is private, so this public method is separate: the base query
     * and change listener keep calling their own version.
     */
    public void refreshItems() {
        if (this.sortByName) {
            // Users or names that are null compare as equal, and names compare ignoring case via
            // toLowerCase.
            Collections.sort(this.items, (u1, u2) -> {
                if (
                        u1 == null
                        || u2 == null
                ) {
                    return 0;
                }

                if (
                        u1.getName() == null
                        || u2.getName() == null
                ) {
                    return 0;
                }

                return u1
                        .getName()
                        .toLowerCase()
                        .compareTo(u2.getName().toLowerCase() );
            });
        } else if (this.team != null && this.team.getModel() != null && this.team.getModel().isValid()) {
            // Replaces the contents in place with the team's current users before sorting.
            this.items.clear();
            this.items.addAll(this.team.getUsers());

            if (this.items.size() > 0) {
                // The team's master user comes first, the rest by name
                Collections.sort(this.items, new Comparator<RealmUser>() {
                    @Override
                    public int compare(RealmUser lhs, RealmUser rhs) {

                        boolean lhsOwner = false;
                        boolean rhsOwner = false;

                        try {
                            // Without a master user id, the order is by lower-cased name only.
                            if (Utils.isEmptyOrNull(getTeam(TeamMemberList.this).getMasterUserId())) {

                                //ordena pelo nome indiferente do capitalize
                                String s1 = lhs.getName();
                                String s2 = rhs.getName();

                                if (s1 == null || s2 == null) {
                                    return 0;
                                } else {
                                    return s1
                                            .toLowerCase()
                                            .compareTo(s2.toLowerCase());
                                }
                            } else {
                                // Flags whether each side is the team's master user by comparing
                                // the user's id to the master id.
                                lhsOwner = lhs.getId().equals(getTeam(TeamMemberList.this).getMasterUserId());
                                rhsOwner = rhs.getId().equals(getTeam(TeamMemberList.this).getMasterUserId());
                            }

                            if (lhsOwner == rhsOwner) {
                                //ordena pelo nome indiferente do capitalize
                                String s1 = lhs.getName();
                                String s2 = rhs.getName();

                                if (s1 == null || s2 == null) {
                                    return 0;
                                } else {
                                    return s1
                                            .toLowerCase()
                                            .compareTo(s2.toLowerCase());
                                }
                            }

                            // Reached only when exactly one side is the master: a master lhs gives
                            // 0 - 1 = -1, so it sorts first; a master rhs gives 1, so rhs sorts
                            // first.
                            return (rhsOwner ? 1 : 0) - (lhsOwner ? 1 : 0);
                        } catch (Exception e) {
                            // A failure, such as a null user id, is logged and the pair is treated
                            // as equal.
                            Utils.logException(this.getClass().getSimpleName() + ":updateCollection:sort", e);

                            return 0;
                        }
                    }
                });
            }
        }
    }

    /**
     * Static access to the team field, used by the comparator.
     */
    public static Team getTeam(TeamMemberList teamMemberList) {
        return teamMemberList.team;
    }
}
