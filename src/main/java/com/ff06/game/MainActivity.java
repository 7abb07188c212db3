package com.ff06.game;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.ff06.game.databinding.FragmentHomeBinding;

public class MainActivity extends AppCompatActivity {
    FragmentHomeBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = FragmentHomeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.linProfile.setOnClickListener(v -> startActivity(new Intent(MainActivity.this,Profile_Activity.class)));
        binding.linAdd.setOnClickListener(v -> startActivity(new Intent(MainActivity.this,Add_Money.class)));
        binding.linWithdraw.setOnClickListener(v -> startActivity(new Intent(MainActivity.this,Withdraw_Money.class)));
    }
}
