package permission

/**
 * 权限申请拦截器
 */
interface PermissionInterceptor
