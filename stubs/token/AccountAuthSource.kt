// Stand-in for the backend's token source (its server can't be reached here): a type only.
package token

interface AccountAuthSource
