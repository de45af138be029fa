// Stands in for the Firebase sign-in result (com.google.firebase.auth.AuthResult).
package com.google.firebase.auth;

public final class AuthResult {
}
