/*
 * Starts ProjectDetailActivity for the given project, passing its uuid under the "project_uuid"
 * extra, the same key NotificationRedirect uses for project intents.
 */
package app.notification.redirect;

import android.content.Context;
import android.content.Intent;

import com.brivinia.runrunit.model.Project;
import com.brivinia.runrunit.views.activities.ProjectDetailActivity;

public class ProjectDetailLauncher {
    public Context context;
    public Project project;

    public ProjectDetailLauncher(Context context, Project project) {
        this.context = context;
        this.project =project;
    }

     public void startProjectDetail() {
         Intent intent = new Intent(context, ProjectDetailActivity.class);
         intent.putExtra("project_uuid", project.getUuid());
         context.startActivity(intent);
    }
}
