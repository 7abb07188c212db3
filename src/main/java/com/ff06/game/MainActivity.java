/*
 * Builds the home screen from a view binding. Its three tiles open the profile, deposit and
 * withdraw screens. Two calls are sent at the same time, and each fills its own RecyclerView with
 * games tagged MULTI or OPENCLOSE. A tap on a game row fetches that game's play types through an
 * endpoint chosen by the tag and offers them in a dialog. Picking one starts PlaceYourBet with six
 * extras. Every response passes through Alldata_Callback, which closes the shared loading dialog
 * and hands on alldata only when the status is Success.
 */
package com.ff06.game;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ff06.game.databinding.FragmentHomeBinding;
import com.ff06.game.databinding.SingleSelectBinding;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Home: the profile, add-money and withdraw tiles, and the games of both types. A tap on a game
 * offers its play types, and the one picked opens PlaceYourBet for that game.
 */
public class MainActivity extends AppCompatActivity {
    /**
     * Package-visible, and tests read rvGames and rvGames2 through it.
     */
    FragmentHomeBinding binding;
    MyInterface myInterface;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = FragmentHomeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.linProfile.setOnClickListener(v -> startActivity(new Intent(MainActivity.this,Profile_Activity.class)));
        binding.linAdd.setOnClickListener(v -> startActivity(new Intent(MainActivity.this,Add_Money.class)));
        binding.linWithdraw.setOnClickListener(v -> startActivity(new Intent(MainActivity.this,Withdraw_Money.class)));

        myInterface = ApiClient.getApiClient().create(MyInterface.class);
        binding.rvGames.setLayoutManager(new LinearLayoutManager(MainActivity.this));
        binding.rvGames2.setLayoutManager(new LinearLayoutManager(MainActivity.this));
        // The two requests are not ordered, so either list can appear first. Each one sets its own
        // adapter when it is answered.
        fetch_games(myInterface.typeone_games(), binding.rvGames, "MULTI");
        fetch_games(myInterface.typetwo_games(), binding.rvGames2, "OPENCLOSE");
    }

    /** Lists the games that the call answers with, each of this gametype. */
    private void fetch_games(Call<String> call, RecyclerView recyclerView, String gametype) {
        // No loading dialog is shown for the list requests, but Alldata_Callback still calls
        // cancelLoading on their answers.
        call.enqueue(new Alldata_Callback() {
            @Override
            void onAlldata(JSONArray alldata) throws JSONException {
                // Each array element must be a JSON object, or getJSONObject throws and the list
                // is not shown. An empty alldata gives an empty list.
                List<JSONObject> games = new ArrayList<>();
                for (int i = 0; i < alldata.length(); i++) {
                    games.add(alldata.getJSONObject(i));
                }
                recyclerView.setAdapter(new Game_Adapter(games, gametype));
            }
        });
    }

    /** Offers the game's play types; the one picked opens PlaceYourBet with the game's extras. */
    private void choose_playtype(JSONObject game, String gametype) {
        // optString turns a missing key into "", so a game without a gid still sends a request,
        // with an empty id.
        String gid = game.optString("gid");
        String game_name = game.optString("gamename");
        String end_time = game.optString("end_time");
        // Only the exact tag "MULTI" takes the first endpoint; any other tag takes
        // openclose_playtypes. The two calls take the gid and the gametype in opposite argument
        // order.
        Call<String> call = gametype.equals("MULTI") ? myInterface.playtype(gid, gametype)
                : myInterface.openclose_playtypes(gametype, gid);
        ProgressUtils.showLoadingDialog(MainActivity.this);
        call.enqueue(new Alldata_Callback() {
            @Override
            void onAlldata(JSONArray alldata) throws JSONException {
                // The two arrays share an index, so the item picked in the dialog, at which,
                // selects the matching multi_type. Every entry needs both keys: one missing key
                // throws, so the catch shows a toast and no dialog opens.
                String[] playtypes = new String[alldata.length()];
                String[] multi_types = new String[alldata.length()];
                for (int i = 0; i < alldata.length(); i++) {
                    playtypes[i] = alldata.getJSONObject(i).getString("playtype");
                    multi_types[i] = alldata.getJSONObject(i).getString("multi_type");
                }
                new AlertDialog.Builder(MainActivity.this).setTitle(game_name)
                        .setItems(playtypes, (dialog, which) -> startActivity(new Intent(MainActivity.this, PlaceYourBet.class)
                                .putExtra("gid", gid).putExtra("playtype", playtypes[which])
                                .putExtra("gametype", gametype).putExtra("end_time", end_time)
                                .putExtra("multi_type", multi_types[which]).putExtra("game_name", game_name)))
                        .show();
            }
        });
    }

    /** Hands on the answer's alldata when its status is Success, with the screens' toasts on failure. */
    abstract class Alldata_Callback implements Callback<String> {
        /**
         * Called only when the status is Success. A JSONException it throws is caught by
         * onResponse and shown as "Something went wrong".
         */
        abstract void onAlldata(JSONArray alldata) throws JSONException;

        @Override
        public void onResponse(Call<String> call, Response<String> response) {
            ProgressUtils.cancelLoading();
            String res = response.body();
            if (res == null) {
                Toast.makeText(MainActivity.this, "Response null", Toast.LENGTH_LONG).show();
                return;
            }
            try {
                JSONObject jsonObject = new JSONObject(res);
                // Any other status is dropped without a toast. A missing status or alldata key
                // throws into the catch below.
                if (jsonObject.getString("status").equals("Success")) {
                    onAlldata(jsonObject.getJSONArray("alldata"));
                }
            } catch (JSONException e) {
                Toast.makeText(MainActivity.this, "Something went wrong", Toast.LENGTH_LONG).show();
            }
        }

        @Override
        public void onFailure(Call<String> call, Throwable t) {
            Toast.makeText(MainActivity.this, "Slow network find", Toast.LENGTH_LONG).show();
            ProgressUtils.cancelLoading();
        }
    }

    /** Lists games of one gametype, each in a single_select row with its name and closing time. */
    public class Game_Adapter extends RecyclerView.Adapter<Game_Adapter.MyViewHolder>{
        /**
         * The list set at construction, and the gametype passed on with every tap on a row.
         */
        List<JSONObject> games;
        String gametype;

        public Game_Adapter(List<JSONObject> games, String gametype) {
            this.games = games;
            this.gametype = gametype;
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // attachToParent is false because the RecyclerView attaches the row itself.
            return new MyViewHolder(SingleSelectBinding.inflate(LayoutInflater.from(MainActivity.this), parent, false));
        }

        @Override
        public void onBindViewHolder(MyViewHolder holder, int position) {
            JSONObject game = games.get(position);
            holder.binding.gameTitle.setText(game.optString("gamename"));
            holder.binding.titleSmall.setText(game.optString("end_time"));
            // The listener captures this row's game. Rebinding a recycled holder replaces the
            // listener, so a tap always opens the game the row currently shows.
            holder.binding.getRoot().setOnClickListener(v -> choose_playtype(game, gametype));
        }

        @Override
        public int getItemCount() {
            return games.size();
        }

        public class MyViewHolder extends RecyclerView.ViewHolder{
            SingleSelectBinding binding;

            public MyViewHolder(SingleSelectBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
