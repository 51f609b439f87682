/*
 * Carries the parameters for creating a user: a wrapped post User with name and email, plus
 * team_id and two partner flags sent alongside it. create() copies name and email from a stored
 * RealmUser and takes the optional extras from a parameter map. Name and email accessors go
 * through the wrapped user, which init() creates when missing. The model has no id and is not
 * parcelable.
 */
package com.brivinia.runrunit.model.param;

import com.brivinia.runrunit.model.post.User;
import com.brivinia.runrunit.model.realm.RealmUser;

import java.util.HashMap;

public class UserPost extends ParamsModel {

	public User user;

	// Used with teams
	public String team_id = null;
	// Used with partners
	public boolean make_my_partner;
	public boolean make_everybody_mutual_partners;

	public UserPost() {
	}

	public UserPost(String modelUuid) {
		this.modelUuid = modelUuid;
	}

	/**
	 * Map entries that are absent or null leave the defaults, false for both flags and null for
	 * team_id. Values of the wrong type throw ClassCastException, for example the text "true"
	 * stored under make_my_partner.
	 */
	public static UserPost create(RealmUser user, HashMap<String, Object> params) {
		UserPost userPost = new UserPost(user.getUuid());

		userPost.setName(user.getName());
		userPost.setEmail(user.getEmail());

		if (params.get("make_my_partner") != null) {
			userPost.setMake_my_partner((Boolean) params.get("make_my_partner"));
		}
		if (params.get("make_everybody_mutual_partners") != null) {
			userPost.setMake_everybody_mutual_partners((Boolean) params.get("make_everybody_mutual_partners"));
		}
		if (params.get("team_id") != null) {
			userPost.setTeam_id((String) params.get("team_id"));
		}
		
		return userPost;
	}

	/**
	 * No id is kept: getId() returns null and setId() ignores its argument.
	 */
	@Override
	public Object getId() {
		return null;
	}

	public String getEmail() {
		return user.getEmail();
	}

	public String getName() {
		return user.getName();
	}

	@Override
	public Class getRealmClass() {
		return RealmUser.class;
	}

	public String getTeam_id() {
		return team_id;
	}

	public User getUser() {
		return user;
	}

	public boolean isMake_everybody_mutual_partners() {
		return make_everybody_mutual_partners;
	}

	public boolean isMake_my_partner() {
		return make_my_partner;
	}

	public void setEmail(String email) {
		this.user.setEmail(email);
	}

	@Override
	public void setId(Object id) {
	}

	public void setMake_everybody_mutual_partners(boolean make_everybody_mutual_partners) {
		this.make_everybody_mutual_partners = make_everybody_mutual_partners;
	}

	public void setMake_my_partner(boolean make_my_partner) {
		this.make_my_partner = make_my_partner;
	}

	public void setName(String name) {
		this.user.setName(name);
	}

	public void setTeam_id(String team_id) {
		this.team_id = team_id;
	}

	public void setUser(User user) {
		this.user = user;
	}

	@Override
	public void init() {
		if(user == null){
			this.user = new User();
		}
	}
}
