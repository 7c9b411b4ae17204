/*
 * Shows the signed-in user's teams of one type, chosen by the int passed to start. onCreate reads
 * the type, sets the title and builds an ArrayAdapter over the teams list. onResume then refills
 * that list and keeps only the teams of the chosen type that the user still belongs to, so the
 * list is current each time the screen returns. Tapping a row opens that team's chat by its id.
 */
package com.melmera.mogu.client.module.im.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.melmera.mogu.basic.utils.glide.GlideImageUtils;
import com.melmera.mogu.client.R;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.constant.TeamTypeEnum;
import com.netease.nimlib.sdk.team.model.Team;

import java.util.ArrayList;
import java.util.List;

/**
 * My group chats of one kind: itemType 131073 lists the normal groups, 131074 the advanced ones.
 * A row opens that group's chat.
 */
public class TeamListActivity extends AppCompatActivity {

    private static final String EXTRA_DATA_ITEM_TYPES = "EXTRA_DATA_ITEM_TYPES";
    /**
     * Only this value selects normal teams. Any other itemType, including the default of 0 when
     * the extra is missing, shows advanced teams under the 群聊 title.
     */
    private static final int NORMAL_TEAM = 131073;

    private final List<Team> teams = new ArrayList<>();
    private ArrayAdapter<Team> adapter;
    private TextView emptyView;
    private int itemType;

    public static void start(Context context, int itemType) {
        Intent intent = new Intent(context, TeamListActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra(EXTRA_DATA_ITEM_TYPES, itemType);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mine_im_list_activity);
        // This must be read here, because both the title below and onResume branch on it.
        itemType = getIntent().getIntExtra(EXTRA_DATA_ITEM_TYPES, 0);
        ((TextView) findViewById(R.id.tv_title)).setText(itemType == NORMAL_TEAM ? "讨论组" : "群聊");
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        emptyView = findViewById(R.id.tv_empty);
        emptyView.setText("还没有群聊");
        ListView listView = findViewById(R.id.list_view);
        adapter = new ArrayAdapter<Team>(this, R.layout.mine_team_list_item, teams) {
            @NonNull
            @Override
            public View getView(int position, View convertView, @NonNull ViewGroup parent) {
                // A recycled convertView is reused so that scrolling does not inflate a new row
                // every time. Otherwise the row is inflated without attaching, because ListView
                // attaches it itself.
                View view = convertView != null ? convertView : getLayoutInflater().inflate(R.layout.mine_team_list_item, parent, false);
                Team team = getItem(position);
                ((TextView) view.findViewById(R.id.tv_team_name)).setText(team.getName());
                ImageView icon = view.findViewById(R.id.img_team_head);
                // A team whose icon is null or empty gets the default group avatar. Setting the
                // image in both branches also replaces any image left over on a recycled row.
                if (team.getIcon() == null || team.getIcon().isEmpty()) {
                    icon.setImageResource(R.drawable.nim_avatar_group);
                } else {
                    GlideImageUtils.headWith(TeamListActivity.this, team.getIcon(), icon);
                }
                return view;
            }
        };
        listView.setAdapter(adapter);
        // Looking up teams by position matches the rows, because the adapter wraps this same list.
        listView.setOnItemClickListener((parent, view, position, id) -> NimUIKit.startTeamSession(this, teams.get(position).getId()));
    }

    @Override
    protected void onResume() {
        super.onResume();
        TeamTypeEnum type = itemType == NORMAL_TEAM ? TeamTypeEnum.Normal : TeamTypeEnum.Advanced;
        teams.clear();
        // queryTeamListBlock returns synchronously, so this query and filter run on the UI thread
        // on every resume.
        for (Team team : NIMClient.getService(TeamService.class).queryTeamListBlock()) {
            if (team.getType() == type && team.isMyTeam()) {
                teams.add(team);
            }
        }
        adapter.notifyDataSetChanged();
        emptyView.setVisibility(teams.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
