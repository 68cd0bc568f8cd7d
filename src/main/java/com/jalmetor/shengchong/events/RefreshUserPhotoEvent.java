package com.jalmetor.shengchong.events;

//刷新头像
public class RefreshUserPhotoEvent {
}
