#!/bin/bash
# Smoke check of the stand-in REST server (written for tests and local runs), run by hand against a running server:
#   mvn -q -f stubs/server/pom.xml compile exec:java -Dexec.args="8089" &   then   bash stubs/server/smoke.sh [base]
B=${1:-http://127.0.0.1:8089}
A=$B/api/v1.0
J='Content-Type: application/json'
fail=0
check() { # name expected actual
  if [ "$2" = "$3" ]; then echo "ok   $1"; else echo "FAIL $1: expected [$2] got [$3]"; fail=1; fi
}
code() { curl -s -o /dev/null -w '%{http_code}' "$@"; }
login() { curl -s -X POST $A/oauth/token -H "$J" -d "{\"email\":\"$1\",\"password\":\"secret123\",\"client_id\":\"android-app\",\"client_secret\":\"android-app-secret\",\"grant_type\":\"password\"}"; }

T=$(login ana@acme.test | jq -r .access_token); H="Authorization: Bearer $T"
check "password grant" 48 $(printf %s "$T" | wc -c | tr -d ' ')
check "401 without token" 401 $(code $A/users/me)
check "wrong password" 401 $(code -X POST $A/oauth/token -H "$J" -d '{"email":"ana@acme.test","password":"x","client_id":"android-app","client_secret":"android-app-secret","grant_type":"password"}')
check "users/me" ana-souza $(curl -s $A/users/me -H "$H" | jq -r .id)
R=$(login bruno@acme.test | jq -r .refresh_token)
check "refresh grant" Bearer $(curl -s -X POST $A/oauth/token -H "$J" -d "{\"refresh_token\":\"$R\",\"client_id\":\"android-app\",\"client_secret\":\"android-app-secret\",\"grant_type\":\"refresh_token\"}" | jq -r .token_type)
check "refresh token rotates" 401 $(code -X POST $A/oauth/token -H "$J" -d "{\"refresh_token\":\"$R\",\"client_id\":\"android-app\",\"client_secret\":\"android-app-secret\",\"grant_type\":\"refresh_token\"}")
check "google sign-in" Bearer $(curl -s -X POST $A/oauth/google_tokensignin -H "$J" -d '{"idtoken":"google-id-token:bruno@acme.test","client_id":"android-app","client_secret":"android-app-secret"}' | jq -r .token_type)
S=$(curl -s -D - -o /dev/null -X POST $A/oauth/token -H "$J" -d '{"email":"carla@acme.test","password":"secret123","client_id":"android-app","client_secret":"android-app-secret","grant_type":"password"}' | tr -d '\r' | awk -F': ' 'tolower($1)=="x-tfa-token-session"{print $2}')
check "two-factor session header" 48 $(printf %s "$S" | wc -c | tr -d ' ')
check "two-factor wrong code" 401 $(code -X POST $B/user_session -H "$J" -d "{\"tfa_token_session\":\"$S\",\"tfa_token\":\"000000\",\"oauth_client_id\":\"android-app\"}")
CT=$(curl -s -X POST $B/user_session -H "$J" -d "{\"tfa_token_session\":\"$S\",\"tfa_token\":\"246810\",\"oauth_client_id\":\"android-app\"}" | jq -r .access_token)
check "two-factor token" carla-mendes $(curl -s $A/users/me -H "Authorization: Bearer $CT" | jq -r .id)
check "saml setup held" 200 $(code -X POST $B/user_session/saml_setup -H "$J" -d '{"email":"diego@acme.test"}')
check "saml setup unknown" 422 $(code -X POST $B/user_session/saml_setup -H "$J" -d '{"email":"nobody@acme.test"}')
check "saml page link" 1 $(curl -s "$B/auth/saml/?back=mobile&email=diego%40acme.test" | grep -c 'runrunit://sso/callback?access_token=')
check "enterprise plan" 25 $(curl -s $A/enterprises -H "$H" | jq .plan.max_users)
check "permissions" 3 $(curl -s $A/tasks/permissions_v2 -H "$H" | jq '.rules|length')
check "task list for carla" "101,102" $(curl -s "$A/tasks?task_list_user_id=carla-mendes&is_closed=false&sort=queue_position&sort_dir=asc&limit=20&offset=0" -H "$H" | jq -r '[.[].id]|join(",")')
N=$(curl -s -X POST $A/tasks -H "$H" -H "$J" -d '{"task":{"title":"Smoke task","project_id":"1","type_id":"1","assignments":[{"assignee_id":"ana-souza","team_id":2}]}}')
TID=$(echo "$N" | jq .id); AID=$(echo "$N" | jq -r .assignments[0].id)
check "create task" "Smoke task" "$(echo "$N" | jq -r .title)"
check "play" true $(curl -s -X POST $A/tasks/$TID/assignments/$AID/play -H "$H" | jq .is_working_on)
check "working on" true $(curl -s $A/tasks/$TID -H "$H" | jq .is_working_on)
check "pause" false $(curl -s -X POST $A/tasks/$TID/assignments/$AID/pause -H "$H" | jq .is_working_on)
check "move to stage 3" "Em revisão" "$(curl -s -X POST $A/tasks/$TID/move -H "$H" -d task_status_id=3 | jq -r .board_stage_name)"
check "deliver" true $(curl -s -X POST $A/tasks/$TID/deliver -H "$H" | jq .is_closed)
check "reopen" false $(curl -s -X POST $A/tasks/$TID/reopen -H "$H" | jq .is_closed)
check "urgent" true $(curl -s -X POST $A/tasks/$TID/mark_as_urgent -H "$H" | jq .isUrgent)
C=$(curl -s -X POST "$A/comments?task_id=$TID" -H "$H" -H "$J" -d '{"text":"Olá"}' | jq .id)
check "comment listed" 1 $(curl -s "$A/tasks/$TID/comments?include_deleted=true&exclude_system_messages=true" -H "$H" | jq length)
check "reaction" 1 $(curl -s -X POST $A/comments/$C/reaction -H "$H" -H "$J" -d '{"emoji":"👍"}' | jq '.reactions[0].count')
check "checklist" Checklist $(curl -s -X POST $A/tasks/$TID/checklist -H "$H" -H "$J" -d '{"title":""}' | jq -r .title)
D=$(curl -s -X POST $A/tasks/$TID/documents -H "$H" -H "$J" -d '{"document":{"data_file_name":"nota.txt","data_file_size":"5"}}')
DID=$(echo "$D" | jq .id)
check "upload" 201 $(code -X POST $B/runrunit/ -F "key=$(echo "$D" | jq -r .fields.key)" -F acl=private -F "policy=$(echo "$D" | jq -r .fields.policy)" \
  -F "signature=$(echo "$D" | jq -r .fields.signature)" -F "AWSAccessKeyId=$(echo "$D" | jq -r .fields.AWSAccessKeyId)" -F content_type=text/plain \
  -F filename=nota.txt -F success_action_status=201 -F "file=@-;filename=nota.txt" <<< "hello")
check "register document" true $(curl -s -X PUT $A/documents/$DID -H "$H" -H "$J" -d '{"document":{"data_file_name":"nota.txt"}}' | jq .transfered)
L=$(curl -s -o /dev/null -w '%{redirect_url}' $A/documents/$DID/download -H "$H")
check "download" hello "$(curl -s "$L")"
check "manual work period" 201 $(code -X POST $A/manual_work_periods -H "$H" -H "$J" -d "{\"manualWorkPeriodPost\":{\"task_id\":$TID,\"seconds\":600}}")
check "notification settings" 22 $(curl -s $A/notification_setting/ -H "$H" | jq '.data.task|length')
check "monday metrics (team)" true $(curl -s "$A/reports/time_worked?period_type=last_seven_days&group_by=team_id,user_id&include_capacity=true&include_users_from_teams=true" -H "$H" | jq '.capacity|length>0')
check "monday metrics (user days)" 7 $(curl -s "$A/reports/time_worked?period_type=last_seven_days&group_by=user_id,date&include_capacity=true&include_users_from_teams=true&user_id=carla-mendes" -H "$H" | jq '.capacity|length')
check "rr rating board" 7 $(curl -s $A/users/diego-alves/rr_rating -H "$H" | jq '.board|length')
check "rr chart" 30 $(curl -s $A/users/diego-alves/rr_rating_chart_data -H "$H" | jq length)
W=$(curl -s $A/dashboards/1/dashboard_widgets -H "$H" | jq -r '.[0].data_url')
check "widget data" true $(curl -s "$W" -H "$H" | jq '.result>0')
check "unseen activities" true $(curl -s $A/posts/unseen_activities -H "$H" | jq 'length>=2')
check "push registration" 201 $(code -X POST $A/mobile_push_notification_registration -H "$H" -H "$J" -d '{"device_token":"abc"}')
check "mobile description page" 1 $(curl -s $B/acme/mobile_description | grep -c showDescription)
check "rss" 1 $(curl -s $B/rss | grep -c '<rss')
check "thumbnail" 200 $(code $B/api/documents/$DID/thumbnail)
check "plan limit ok" true $(curl -s $A/tasks/check_create_for_plan_limit -H "$H" | jq .result)
check "delete task" 204 $(code -X DELETE $A/tasks/$TID -H "$H")
exit $fail
