package com.jalmetor.shengchong.events;

/**
 * 应用的基础数据已经初始化
 */
public class AppDataInitedEvent {
}
