package com.melmera.mogu.client.module.main.bean;

public class HomeBean{
}
